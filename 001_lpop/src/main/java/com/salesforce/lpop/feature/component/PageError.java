/*
 * Declares the error panel of a page. It can report whether the panel is shown, open it, and read
 * its generic messages and listed errors.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

import java.util.List;

@Ownership(Feature.BASE_COMPONENTS)
public interface PageError extends LightningPageObject {

    @Migrated
    @Unchecked
    List<String> getGenericErrorMessages();

    @Migrated
    @Unchecked
    List<String> getErrorsList();

    @Migrated
    boolean isOpen();

    /**
     * Returns the same panel, so a read can be chained right after opening.
     */
    @Migrated
    PageError open();

}
