/*
 * Record form whose buttons live on an enclosing desktop modal. Each click is sent to that modal,
 * and the navigating variants then load the page type the caller expects. The save label is fixed
 * as Save, and the bare save loads no following page.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.feature.desktop.DesktopPanelModal;
import com.salesforce.lpop.feature.desktop.DesktopPanelModalImpl;
import com.salesforce.lpop.framework.api.PageObjectComponent;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.PageObject;

@PageObject(root = "record.form.root", resources = { RecordEditActionsImpl.class })
public class RecordFormImpl extends PageObjectComponentImpl implements RecordForm {
    
    @Override
    public <T extends PageObjectComponent> T clickButton(String text, Class<T> pageExpectedAfterClick) {
        getExternalPanel().clickButton(text);
        return loadPage(pageExpectedAfterClick);
    }
    
    @Override
    public String getSaveLabel() {
        return "Save";
    }

    @Override
    public <T extends PageObjectComponent> T save(Class<T> pageExpectedAfterSave) {
        return clickButton(getSaveLabel(), pageExpectedAfterSave);
    }

    @Override
    public void save() {
        getExternalPanel().clickButton(getSaveLabel());
    }
    
    // Prefers the modal passed in as a parameter under DesktopPanelModalImpl. When that parameter
    // is missing, whether it throws or is null, the modal is loaded as a page through loadPage
    // instead.
    private DesktopPanelModal getExternalPanel() {
        DesktopPanelModal panel;
        try {
            panel = (DesktopPanelModal) getParameter(DesktopPanelModalImpl.class);
        } catch (IllegalArgumentException absent) {
            // A form not opened through the modal's getBody has no panel parameter.
            panel = null;
        }
        if (panel == null) {
            panel = loadPage(DesktopPanelModal.class);
        }
        return panel;
    }

}
