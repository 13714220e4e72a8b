/*
 * Clicks a breadcrumb link chosen by index among the crumb items under the breadcrumb root; the
 * package-private constructor leaves creation to this package's Spring configuration.
 */
package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

@PageObject(root = "bread.crumb.root")
public class BreadCrumbImpl extends PageObjectComponentImpl implements BreadCrumb {

    @Find(resource = "bread.crumb.item")
    private PageElement crumbLink;

    BreadCrumbImpl() {
    }

    @Override
    public void clickLink(int index) {
        crumbLink.withIndex(index).click();
    }

}
