/*
 * Drives a container of actions: visible quick actions are matched by text that contains the
 * label, and hidden actions sit in an overflow menu. That menu and its items are declared with
 * External locators. clickAction tries a quick action first and falls back to the overflow menu,
 * which open() and close() toggle through openHiddenItemsMenu. getActionsCount and hasAction may
 * expand the menu and leave it expanded, so callers that need it closed must call close()
 * afterwards.
 */
package com.salesforce.lpop.feature.appexperience;

import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.External;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import java.util.Map;

import org.hamcrest.Matchers;

@Locator("force.actions.container")
public class DesktopActionImpl extends LightningPageObjectImpl implements DesktopAction {

    /**
     * Quick action links, resolved as a list and filtered per call by a text condition.
     */
    @Locator("force.actions.container.link")
    private PageElement quickAction;
    @Locator(chain = {"force.actions.dropdown.trigger", "html.link"})
    private PageElement actionTrigger;
    @External(@Locator("force.actions.overflow.menu.root"))
    private PageElement overflowMenu;
    @External(@Locator(chain = {"force.actions.overflow.menu.root", "force.actions.overflow.menu.item"}))
    private PageElement overflowAction;

    @Override
    public void clickAction(String actionLabel) {
        // Uses substring matching, so a label such as "Edit" also matches a quick action titled
        // "Edit Labels".
        if (hasQuickAction(actionLabel)) {
            clickQuickAction(actionLabel);
        } else {
            log(String.format("Active action with label [%s] not found, try overflow menu", actionLabel));
            clickHiddenAction(actionLabel);
        }
    }

    @Override
    public void clickQuickAction(String actionLabel) {
        PageElement action = quickAction.withCondition(ExpectationsElement.getText(Matchers.containsString(actionLabel)));
        // Waits for the matched quick action to accept focus before clicking it.
        action.wait("focus", ExpectationsElement.focus());
        action.click(String.format("quick action with label containing [%s]", actionLabel));
    }

    @Override
    public void clickHiddenAction(String actionLabel) {
        open();
        log(String.format("click hidden action with label [%s]", actionLabel));
        // Hidden items are matched by exact title, unlike the substring text check in hasAction,
        // so a partial label that hasAction accepts may find no item here.
        overflowAction.withCondition(ExpectationsElement.getTitle(Matchers.equalTo(actionLabel))).click(String.format("click overflow menu item with label [%s]", actionLabel));
    }

    @Override
    public <T extends WebComponent> T clickAction(String actionLabel, Class<T> clazz, Map<Object, Object>... params) {
        clickAction(actionLabel);
        // loadPage builds the next page of type clazz after the click has fired.
        return loadPage(clazz, params);
    }

    /**
     * isExpand true expands and false collapses; the same trigger toggles both ways, so it is
     * clicked only when the menu is not already in the requested state.
     */
    private void openHiddenItemsMenu(boolean isExpand) {
        if (overflowMenu.isPresent(isExpand)) {
            log("menu already " + (isExpand ? "expanded" : "collapsed"));
            return;
        }
        actionTrigger.wait("click drop down menu of hidden items", ExpectationsElement.click(true));
        // Confirms the toggle took effect by waiting for the menu's displayed state to equal
        // isExpand.
        overflowMenu.wait("menu " + (isExpand ? "expanded" : "collapsed"), ExpectationsElement.displayed(isExpand));
    }

    @Override
    public void open() {
        openHiddenItemsMenu(true);
    }

    @Override
    public void close() {
        openHiddenItemsMenu(false);
    }

    @Override
    public int getActionsCount() {
        // Hidden actions are rendered only in the open overflow menu, which stays open, as in
        // hasAction.
        if (actionTrigger.isPresent(true)) open();
        // If the trigger is absent the menu is not opened, so overflowAction is counted without
        // expanding it.
        return overflowAction.getQuantity() + quickAction.getQuantity();
    }

    @Override
    public boolean hasQuickAction(String actionLabel) {
        log(String.format("check if quick action with label [%s] is available", actionLabel));
        // Counts quick actions whose text contains the label; any count above zero means present.
        return quickAction.getQuantity(ExpectationsElement.getText(Matchers.containsString(actionLabel))) > 0;
    }

    @Override
    public boolean hasAction(String actionLabel) {
        if (hasQuickAction(actionLabel))
            return true;
        else {
            log("quick action not found, try overflow menu");
            // Without a trigger there is no overflow menu to search, so the result is false
            // without trying to open it.
            if (actionTrigger.isPresent(true)) {
                open();
                return overflowAction.getQuantity(ExpectationsElement.getText(Matchers.containsString(actionLabel))) > 0;
            } else return false; //the menu is not present
        }
    }

}
