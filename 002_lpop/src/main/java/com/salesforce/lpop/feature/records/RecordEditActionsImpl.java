/*
 * Drives record edit buttons by their visible text, with save and cancel passing the fixed labels
 * Save and Cancel to click. It reaches the page error panel through a PageError that is loaded
 * lazily and reused by later calls.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.feature.global.PageError;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

@PageObject(root = "record.edit.actions.root")
public class RecordEditActionsImpl extends PageObjectComponentImpl implements RecordEditActions {

    @Find(resource = "just.button.with.title")
    private PageElement button;
    
    private PageError errorPanel;
    
    RecordEditActionsImpl() {
        
    }
    
    /**
     * Loads the PageError only on first use and keeps it in errorPanel, so isErrorPanelOpen and
     * openErrorPanel share one instance for the life of this component.
     */
    private PageError getErrorPanel() {
        if (errorPanel == null) {
            errorPanel = loadPage(PageError.class);
        }
        return errorPanel;
    }
    
    @Override
    public void cancel() {
        click("Cancel");
    }

    @Override
    public void save() {
        click("Save");
    }

    @Override
    public void click(String label) {
        log(String.format("Click button [%s]", label));
        button.withText(label).click();        
    }

    @Override
    public boolean isErrorPanelOpen() {
        return getErrorPanel().isOpen();
    }

    @Override
    public PageError openErrorPanel() {
        return getErrorPanel().open();
    }
}
