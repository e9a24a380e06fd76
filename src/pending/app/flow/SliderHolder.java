package app.flow;

public final class SliderHolder {

    public final v_2 state;

    public SliderHolder(v_2 state) {
        this.state = state;
    }

    // Stores the new value and resets the pending offset.
    public static void setSliderOffset(SliderHolder sliderHolder, float value) {
        v_2 sliderState = sliderHolder.state;
        sliderState.j.setValue(Float.valueOf(value));
        // The offset is cleared only after the new value is stored, so both change in the same
        // call.
        sliderState.k.h(0.0f);
    }
}
