/*
 * Implements a tile located by its tile class inside a shadow host. A single link element is both
 * the click target and the source of the title text.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;

@ShadowHost(@Locator("lightning.tile.root"))
@Locator("base.component.slds.tile")
public class TileImpl extends LightningPageObjectImpl implements Tile {

    @Locator("html.link")
    private PageElement title;

    @Override
    public void clickLink() {
        title.click("click Tile Link");
    }

    @Override
    public String getTitle() {
        return title.getText();
    }

}
