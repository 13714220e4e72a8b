/*
 * Reads a spinner inside its shadow host. Size and inverse style both come from the class
 * attribute of the inner spinner element, fetched through getSpinnerClass. Alternative text comes
 * from an assistive-text element nested under that spinner.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;

@ShadowHost(@Locator("spinner.root"))
public class SpinnerImpl extends LightningPageObjectImpl implements Spinner {

  @Locator("spinner.root.slds.spinner")
  private PageElement sldsSpinner;

  @Internal({@Locator("spinner.root.slds.spinner"), @Locator("spinner.root.assistive.text")})
  private PageElement assistiveText;

  /**
   * Substring match with small checked first: "slds-spinner_large" gives LARGE, and a class with
   * neither word falls back to MEDIUM.
   */
  private static Size getSizeEnum(String classAttribute) {
    if (classAttribute.contains("small")) {
      return Size.SMALL;
    } else if (classAttribute.contains("large")) {
      return Size.LARGE;
    }
    return Size.MEDIUM;
  }

  @Override
  public String getSize() {
    // Gives "small", "medium" or "large".
    return getSizeEnum(getSpinnerClass()).name().toLowerCase();
  }

  @Override
  public String getAlternativeText() {
    return assistiveText.getText();
  }

  @Override
  public boolean isInverse() {
    return getSpinnerClass().contains("slds-spinner_inverse");
  }

  private String getSpinnerClass() {
    String classAttr = sldsSpinner.getAttribute("class");
    // An empty class would otherwise read as MEDIUM and not inverse, so it throws instead of
    // returning a default.
    if (classAttr.isEmpty()) {
      throw new IllegalStateException("Class attribute is null or empty");
    }
    return classAttr;
  }
}
