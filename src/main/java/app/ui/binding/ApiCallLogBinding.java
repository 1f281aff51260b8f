/*
 * Holds the three views of the developer API-call log screen as final fields, assigned once by the
 * constructor. Each static factory inflates or binds frag_dev_api_calls. All of them except
 * inflateWithComponent use DataBindingUtil's default component; inflateWithComponent takes the
 * component from its caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.R;

/**
 * Views of the developer API-call log: status line, list of calls and the clear button. The layout is R.layout.frag_dev_api_calls, bound by FragDevApiCallsBinding.
 */
public abstract class ApiCallLogBinding extends ViewDataBinding {
    /**
     * Each view is passed to the constructor once and never reassigned.
     */
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView statusText;
    @NonNull
    public final android.widget.ListView apiCallsList;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock clearButton;

    /**
     * Called by the subclass that data binding builds for the layout, after it has found the three
     * views.
     */
    protected ApiCallLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView statusText
        , android.widget.ListView apiCallsList
        , com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock clearButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.apiCallsList = apiCallsList;
        this.clearButton = clearButton;
    }

    @NonNull
    public static ApiCallLogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root view is inflated detached, and no parent's layout parameters are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApiCallLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        // Same as inflateWithComponent with DataBindingUtil's default component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null.
     */
    @NonNull
    public static ApiCallLogBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        // R.layout.frag_dev_api_calls is the layout that DataBinderMapperImpl pairs with this binding's subclass.
        return ViewDataBinding.<ApiCallLogBinding>inflateInternal(inflater, R.layout.frag_dev_api_calls, root, attachToRoot, component);
    }

    @NonNull
    public static ApiCallLogBinding bind(@NonNull View view) {
        // The view must be the root of a frag_dev_api_calls layout; the result is cast to this
        // binding type.
        return (ApiCallLogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_dev_api_calls);
    }
}
