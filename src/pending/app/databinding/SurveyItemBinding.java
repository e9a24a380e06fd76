package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Base binding for adapter_item_survey, holding three included bindings; the constructor passes 2
 * to the super constructor.
 */
public abstract class SurveyItemBinding extends i_2 {

    public final TimelineStickyHeaderBinding surveyTitle;
    public final SurveyPostBinding surveyOptions;
    public final TimelineSocialComponentsBinding surveyFooter;

    public SurveyItemBinding(Object $internalSetter, View rootView,
            TimelineStickyHeaderBinding surveyTitle, SurveyPostBinding surveyOptions,
            TimelineSocialComponentsBinding surveyFooter) {
        super(2, rootView, $internalSetter);
        this.surveyTitle = surveyTitle;
        this.surveyOptions = surveyOptions;
        this.surveyFooter = surveyFooter;
    }

    public static SurveyItemBinding bind(View view) {
        // loads the default binder mapper
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // The cast holds only when the mapper yields a SurveyItemBinding for adapter_item_survey.
        return (SurveyItemBinding) i_2.N(R.layout.adapter_item_survey, view, null);
    }

    public static SurveyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // loads the default binder mapper
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (SurveyItemBinding) i_2.S(inflater,
                R.layout.adapter_item_survey, parent, attachToParent, null);
    }
}
