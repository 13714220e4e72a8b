package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.framework.api.PageObjectComponent;

/**
 * Inline panels like Post, Dashboard, Questions and Answers, Knowledge, Rich Text Editor..
 */
public interface ConsoleInlinePanel extends PageObjectComponent
{
    /**
     * Submit on a footer button
     * Commonly used to finish/close an inline edit/create panel.
     *
     * @param title The title of the button, like "Share", "Ask a Question", "Save", "Done", etc.
     */
    void submitFooterButton(String title);

    /**
     * Click on a footer button
     * Commonly used to close an inline panel like "Cancel"
     *
     * @param index The index of the button, starts with 0 from left to right
     */
    void clickButton(int index);

    /**
     * Click on a footer button
     * Commonly used to close an inline panel like "Cancel"/"Done"/"Save"..
     * If "waitForPanelClose" is true the button is submitted, otherwise it is clicked.
     *
     * @param title             The title of the button, like "Share", "Ask a Question", "Save", "Done", etc.
     * @param waitForPanelClose Use true to wait for panel close, else false will not wait for panel to close
     */
    void clickFooterButton(String title, boolean waitForPanelClose);

    /**
     * Click on a footer button and wait for inline panel to close
     *
     * @param title The title of the button, like "Share", "Ask a Question", "Save", "Done", etc.
     */
    void clickFooterButton(String title);
}
