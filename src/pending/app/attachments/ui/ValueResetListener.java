package app.attachments.ui;

public final class ValueResetListener implements u5.u0_2 {

	public final u1.l1_2 liveData;

	public ValueResetListener(u1.l1_2 bool) {
		liveData = bool;
	}

	@Override
	public final void x(int newState) {
		// Only states 3 and 4 reset the value to false; every other state leaves it unchanged.
		if (newState == 3 || newState == 4) {
			liveData.setValue(Boolean.FALSE);
		}
	}
}
