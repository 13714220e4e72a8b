/*
 * Implements the inline panel and computes its root locator at initialization. The locator is a
 * workspace selector followed by one of two panel selectors, chosen by whether the action wrapper
 * parameter was passed. Without a parent page the panel attaches to the first console workspace.
 * Button clicks go to the injected record edit actions.
 */
package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.feature.records.form.RecordEditActions;
import com.salesforce.lpop.feature.records.form.RecordForm;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.impl.BootstrapParameter;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.framework.impl.PageObjectBootstrapImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;

import java.util.Map;

public class ConsoleInlinePanelImpl extends LightningPageObjectImpl implements ConsoleInlinePanel {

    /**
     * Key of the bootstrap parameter that selects the second panel selector in initialize.
     */
    public static final String ACTION_WRAPPER_ENABLED = "isRecordActionWrapperEnabled";

    private boolean isRecordActionWrapperEnabled = true;

    @Internal({@Locator("console.inline.panel.footer"), @Locator("html.button.containing.title")})
    private PageElement inlineFooterButtonTitle;

    @Internal
    private RecordEditActions actions;

    @Override
    protected Map<Object, Object> initialize(final Map<Object, Object>... params) {
        String wrapping = getStaticResource("console.active.workspace");
        // Only presence matters: any non-null value for the key sets the flag, and a missing key
        // clears it, replacing the field's initial true.
        this.isRecordActionWrapperEnabled = BootstrapParameter.getParameter(ACTION_WRAPPER_ENABLED, Object.class, params) != null;
        String selector;
        if (this.isRecordActionWrapperEnabled) {
            selector = getStaticResource("console.inline.panel.2");
        } else {
            selector = getStaticResource("console.inline.panel.1");
        }
        // The parent is read from the incoming params before super.initialize builds the map that
        // is returned.
        WebComponent parent = BootstrapParameter.PARENT_PAGE.getParameter(WebComponent.class, params);
        Map<Object, Object> map = super.initialize(params);
        if (parent == null) {
            parent = getInstance(null, false, ConsoleWorkspace.class, 0);
            map.put(BootstrapParameter.PARENT_PAGE, parent);
            map.put(BootstrapParameter.INJECTED_SCOPE, new PageObjectBootstrapImpl.ParentScope(null, parent));
        }
        // Space-joined: wrapping "W" and selector "P" give "W P", so the panel is looked up within
        // the active workspace selector.
        map.put(BootstrapParameter.ROOT_LOCATOR_STRING, String.format("%s %s", wrapping, selector));
        return map;
    }

    @Override
    public RecordEditActions getActions() {
        return actions;
    }

    @Override
    public void clickButton(String buttonTitle) {
        getActions().clickButton(buttonTitle);
    }

    @Override
    public RecordForm getRecordForm() {
        return getPanelBody(RecordForm.class);
    }

    @Override
    public <T extends WebComponent> T getPanelBody(Class<T> type) {
        return loadChild(type, 0);
    }
}
