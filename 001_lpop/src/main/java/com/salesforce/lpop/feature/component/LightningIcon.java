/*
 * Declares how a test reads a rendered icon: its name, alternative text, size, color variant and
 * position. Nested enums give the possible sizes, variants and positions.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

@Migrated(by = "sam.rivera 1/21/19")
@Ownership(Feature.BASE_COMPONENTS)
public interface LightningIcon extends LightningPageObject {

    @Migrated
    String getIconName();

    @Deprecated
    @Migrated
    @Unchecked
    String getAlternativeText();

    @Migrated
    Size getSize();

    @Migrated
    Variant getVariant();

    @Migrated
    Position getPosition();

    enum Position {
        NOT_SET, RIGHT, LEFT
    }

    enum Variant {
        DEFAULT, WARNING, ERROR, INVERSE
    }

    /**
     * Each size carries the class-name fragment that the implementation looks for in the icon's
     * class attribute.
     */
    enum Size {
        XXS("xx-small"), XS("x-small"), SM("small"), MED("medium"), LRG("large");

        private final String clazz;

        Size(String clazz) {
            this.clazz = clazz;
        }

        /**
         * Returns the fragment, for example "x-small" for XS.
         */
        public String getType() {
            return clazz;
        }
    }
}
