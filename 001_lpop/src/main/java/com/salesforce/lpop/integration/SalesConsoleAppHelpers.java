/*
 * Console variant of the app helpers: it loads the record form from the console inline panel and
 * navigates through the console's selected list and menu. Inherited methods such as
 * navigateToObjectHome pick up this navigation.
 */
package com.salesforce.lpop.integration;

import com.salesforce.lpop.feature.console.ConsoleInlinePanel;
import com.salesforce.lpop.feature.console.ConsoleNavigation;
import com.salesforce.lpop.feature.listview.ObjectHomePlace;
import com.salesforce.lpop.feature.records.form.RecordForm;
import com.salesforce.lpop.feature.records.form.RecordTypePicker;
import com.salesforce.lpop.feature.records.form.RecordTypePickerImpl;
import com.salesforce.lpop.framework.context.PageObjectsFactory;

public class SalesConsoleAppHelpers extends SalesAppHelpers {

  SalesConsoleAppHelpers(PageObjectsFactory controller) {
    super(controller);
  }

  @Override
  public RecordForm openRecordForm(ObjectHomePlace objectHome, String buttonLabel) {
    objectHome.getActions().clickAction(buttonLabel);

    RecordTypePicker picker = RecordTypePickerImpl.getPresentTypePicker(controller);

    if(picker != null){
      picker.confirm();
    }

    return getApp().load(ConsoleInlinePanel.class).getRecordForm();
}

  @Override
  public boolean clickAppNavigation(final String label) {
    final ConsoleNavigation navigation = getApp().console();

    // Matches by substring first: a label "Account" with the selected list "Accounts" clicks the
    // selected list instead of opening the menu.
    if (navigation.getSelectedListName().contains(label)) {
      navigation.clickSelectedList();

      return true;

    } else if (navigation.getAppNavMenu().hasItem(label)) {
      navigation.getAppNavMenu().clickItem(label);

      return true;
    }

    // Returning false lets navigateToObjectHome fall back to the app launcher.
    navigation.log(String.format("Menu item '%s' not found", label));
    return false;
  }
}
