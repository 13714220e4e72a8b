/*
 * Drives an aura pick list, also claimed for LightningFieldType.PickList. It clicks a link to open
 * the options, then chooses one through a MenuList that is looked up on first use. setValue always
 * expands first, then picks by contained text for a String or by index for an Integer. The
 * inherited getLabel tries the two label XPaths below in order.
 */
package com.salesforce.lpop.feature.component.recordfields.aura;

import com.salesforce.lpop.feature.component.MenuList;
import com.salesforce.lpop.feature.component.recordfields.lightning.LightningFieldType;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;

import org.openqa.selenium.By;

@Locator("aura.pick.list")
@ShadowHost(@Locator("lightning.pick.list"))
@LightningFieldType.RecordField(LightningFieldType.PickList)
public class PickListImpl extends InputFieldImpl implements PickList
{

    /**
     * XPath step matching any element whose class attribute contains uiPicklistLabel; both label
     * candidates are built from it.
     */
    private static final String PICK_LIST_LABEL = "*[contains(@class,'uiPicklistLabel')]";

    private static final By[] labels;

    static
    {
        labels = new By[2];
        // look for label both as preceding sibling and anywhere in the document
        labels[0] = By.xpath(String.format("preceding-sibling::%s", PICK_LIST_LABEL));
        // Searches from the document root rather than from this field; it is tried only when the
        // sibling form yields no visible text.
        labels[1] = By.xpath(String.format("//%s", PICK_LIST_LABEL));
    }

    /**
     * Link on the labeled pick list.
     */
    @Locator("html.link")
    private PageElement link;

    /**
     * Pick lists options layout.
     */
    private MenuList options;

    /**
     * The menu is fetched once and cached, so later selections reuse the same MenuList.
     */
    private MenuList getOptions()
    {
        if (options == null)
        {
            options = getInstance(null, true, MenuList.class, 0);
        }
        return options;
    }

    @Override
    public Object getValue()
    {
        return getRootPageElement().getText();
    }

    @Override
    public void setValue(Object... values)
    {
        expand();
        // The String and Integer checks are separate; any other argument type expands the list but
        // selects nothing.
        if (values[0] instanceof String)
        {
            setOption((String) values[0]);
        }
        if (values[0] instanceof Integer)
        {
            setOption((int) values[0]);
        }
    }

    @Override
    protected By[] getLabelCandidates()
    {
        return labels;
    }

    /** Click on link to expand pick list options. */
    @Override
    public PickList expand()
    {
        link.click("expand pick list");
        return this;
    }

    @Override
    public void setOption(int index)
    {
        log(String.format("set pick list option #%d", index));
        getOptions().clickItem(index);
    }

    @Override
    public void setOption(String text)
    {
        log(String.format("set pick list option with text containing [%s]", text));
        getOptions().clickItem(text, false);
    }
}
