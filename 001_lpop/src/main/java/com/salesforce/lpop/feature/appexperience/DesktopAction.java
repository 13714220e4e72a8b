package com.salesforce.lpop.feature.appexperience;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

import java.util.Map;

/**
 * Represents Actions (aka buttons, aka Links) in overflow menu (aka Lightning->Force.Actions)
 *
 */
@Ownership(Feature.PLATFORM_ACTIONS)
@Migrated(by = "jane.doe")
public interface DesktopAction extends LightningPageObject {

    /**
     * Click action by label (takes care of hidden actions/quick-actions)
     *
     * @param actionLabel label of action (or The part of the label)
     * @param clazz       class of next page
     * @param params      page parameters
     * @param <T>         next page type
     * @return New Page to interact with
     */
    @Migrated(notes = "in lpop1 was 2 methods - getNavigationAction, getAction")
    <T extends WebComponent> T clickAction(String actionLabel, Class<T> clazz, Map<Object, Object>... params);

    /**
     * Click action by label (takes care of hidden actions/quick-actions)
     *
     * @param actionLabel label of action (or The part of the label)
     */
    void clickAction(String actionLabel);

    /**
     * Click action from quick actions
     *
     * @param actionLabel label of action (or The part of the label)
     */
    void clickQuickAction(String actionLabel);

    /**
     * Click action executing through overflow menu
     *
     * @param actionLabel label of action (or The part of the label)
     */
    void clickHiddenAction(String actionLabel);

    /**
     * Open overflow menu or hidden actions
     */
    void open();

    /**
     * Close overflow menu
     */
    @Migrated
    void close();

    /**
     * Get count of all hidden actions and available actions
     *
     * @return Hidden actions count + Quick actions count
     */
    @Unchecked
    @Migrated
    int getActionsCount();

    /**
     * Check if specified quick action is present
     *
     * @param actionLabel label of action (or The part of the label)
     */
    @Migrated(notes = "in LPOP1 is part of hasAction")
    boolean hasQuickAction(String actionLabel);

    /**
     * Check if specified action (quick action or hidden action) is present
     *
     * @param actionLabel label of action (or The part of the label)
     */
    @Unchecked
    @Migrated
    boolean hasAction(String actionLabel);


}
