/*
 * Reads icon properties from the DOM of a rendered icon. The name is parsed from the href of the
 * inner use element into "category:icon" form. Size, variant and position are all found by
 * substring checks on the root element's class attribute, each with its own default when nothing
 * matches.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

@ShadowHost(@Locator("lightning.icon"))
@Locator("aura.slds.icon")
public class LightningIconImpl extends LightningPageObjectImpl implements LightningIcon {

    @Locator("base.component.slds.alternative.text")
    private PageElement altText;

    @Locator("html.use")
    private PageElement use;

    /**
     * Supports two href forms. For "/a/utility-sprite/svg/symbols.svg#down", the category is the
     * text before "-sprite/" and the icon is the text after "#", giving "utility:down". For
     * "icons-utility-sprite-down", the category is the text before "-sprite-" and the icon is the
     * text after the last dash, again giving "utility:down". A part with no match becomes empty,
     * so an unmatched href gives ":".
     */
    private static String parseName(String href) {
        if (href == null) {
            throw new IllegalArgumentException("Href attribute is null");
        }
        String categoryPattern = "^/.+/(.+)-sprite/";
        String iconPattern = "#(.+)$";
        if (!href.startsWith("/")) {
            // hrefs without a leading slash use a dash-separated naming scheme
            categoryPattern = "^.+-(.+)-sprite-";
            iconPattern = ".+-(.+)$";
        }

        Pattern regexCategory = Pattern.compile(categoryPattern);
        Matcher matchCategory = regexCategory.matcher(href);
        String categoryName = "";
        if (matchCategory.find()) {
            categoryName = matchCategory.group(1);
        }

        Pattern regexIcon = Pattern.compile(iconPattern);
        Matcher matchIcon = regexIcon.matcher(href);
        String iconName = "";
        if (matchIcon.find()) {
            iconName = matchIcon.group(1);
        }
        return categoryName + ":" + iconName;
    }

    public static Size getIconSize(String eclass) {
        // Sizes are tested in declaration order, and the first fragment contained in the class
        // wins. XXS comes first because "xx-small" contains "x-small" and "small". For example,
        // "slds-icon_x-small" fails XXS and matches XS. With no match the result is MED, and a
        // null class throws NullPointerException.
        return Stream.of(Size.values()).filter(v -> eclass.contains(v.getType())).findFirst().orElse(Size.MED);
    }

    private static Variant getVariant(String eclass) {
        // Looks for "-text-" followed by the lower-case variant name, such as "-text-warning". The
        // result is INVERSE when none is present.
        return Stream.of(Variant.values()).filter(v -> eclass.contains("-text-" + v.name().toLowerCase())).findFirst()
                .orElse(Variant.INVERSE);
    }

    private static Position getPosition(String eclass) {
        // Looks for "icon_" followed by the lower-case position name, such as "icon_right". With
        // no match the result is NOT_SET.
        return Stream.of(Position.values()).filter(v -> eclass.contains("icon_" + v.name().toLowerCase())).findFirst()
                .orElse(Position.NOT_SET);
    }

    @Override
    public String getIconName() {
        // Reads the xlink:href attribute of the use element. A missing attribute reaches parseName
        // as null and throws IllegalArgumentException.
        return parseName(use.getAttribute("xlink:href"));
    }

    @Override
    public String getAlternativeText() {
        return altText.getText();
    }

    @Override
    public Size getSize() {
        return getIconSize(getRootPageElement().getAttribute("class"));
    }

    @Override
    public Variant getVariant() {
        return getVariant(getRootPageElement().getAttribute("class"));
    }

    @Override
    public Position getPosition() {
        return getPosition(getRootPageElement().getAttribute("class"));
    }
}
