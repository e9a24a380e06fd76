/*
 * Binds a survey list item whose content is three nested bindings: a sticky header, the survey
 * post and a footer of social components. bind and inflate find the binding class through the
 * library by the adapter_item_survey layout id.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class SurveyItemBinding extends ViewDataBinding {

    /**
     * These are nested bindings of included layouts, not single views, and each keeps its own
     * dirty state.
     */
    public final TimelineStickyHeaderBinding surveyTitle;
    public final SurveyPostBinding surveyOptions;
    public final TimelineSocialComponentsBinding surveyFooter;

    public SurveyItemBinding(Object $internalSetter, View rootView,
            TimelineStickyHeaderBinding surveyTitle, SurveyPostBinding surveyOptions,
            TimelineSocialComponentsBinding surveyFooter) {
        // Two local field slots, for up to two observable objects tracked under local field ids 0
        // and 1.
        super($internalSetter, rootView, 2);
        this.surveyTitle = surveyTitle;
        this.surveyOptions = surveyOptions;
        this.surveyFooter = surveyFooter;
    }

    public static SurveyItemBinding bind(View view) {
        // loads the default binder mapper
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (SurveyItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_survey);
    }

    public static SurveyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // loads the default binder mapper
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (SurveyItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_item_survey, parent, attachToParent, null);
    }
}
