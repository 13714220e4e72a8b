/*
 * Names the attributes read from XML page object specs and maps each tag name to the component
 * interface it creates. getIndex turns the optional index attribute into an int, and XmlMapping
 * returns the type for a tag name, failing for any tag it does not list.
 */
package com.salesforce.lpop.framework.impl;

import com.salesforce.lpop.feature.component.DataTable;
import com.salesforce.lpop.feature.component.fields.Calendar;
import com.salesforce.lpop.feature.component.fields.Input;
import com.salesforce.lpop.feature.component.fields.Lookup;
import com.salesforce.lpop.feature.component.fields.PickList;
import com.salesforce.lpop.feature.component.fields.TextArea;
import com.salesforce.lpop.feature.component.tabs.TabSet;
import com.salesforce.lpop.feature.console.ConsoleInlinePanel;
import com.salesforce.lpop.feature.listview.ListViewManager;
import com.salesforce.lpop.feature.listview.ObjectHomePlace;
import com.salesforce.lpop.feature.records.RecordForm;
import com.salesforce.lpop.feature.records.RecordHomePlace;
import com.salesforce.webutils.pageobject.WebComponent;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * --Xml Tags--
 * <p>
 * Tags used by the <pageobject> xml auto/in configured page objects
 */
public interface XmlTags {

    /**
     * Attribute names looked up on every element: scope holds a resource key for a nested
     * selector, while name and label identify the element.
     */
    String XML_ATTR_SCOPE = "scope";
    String XML_ATTR_NAME = "name";
    String XML_ATTR_FIELD_LABEL = "label";
    String XML_ATTR_INDEX = "index";

    /**
     * Attributes that apply only to data tables and inputs.
     */
    String XML_DATA_TABLE_ATTR_COLUMNS = "columns";
    String XML_INPUT_ATTR_TYPE = "type";

    static int getIndex(Attributes attributes) {

        String index = attributes.getValue(XML_ATTR_INDEX);
        // A missing index means 0; a non-numeric value such as index="two" makes Integer.valueOf
        // throw NumberFormatException.
        return index == null ? 0 : Integer.valueOf(index);
    }

    // autoconfiguration page objects
    // elements must have either name or label for instantiation
    class XmlMapping {
        /**
         * Tag names are exact, case-sensitive keys, e.g. "date" yields Calendar but "Date" is
         * rejected.
         */
        private Map<String, Class<? extends WebComponent>> xmlMapping = new HashMap();

        XmlMapping() {
            xmlMapping.put("console-inline-panel", ConsoleInlinePanel.class);
            xmlMapping.put("date", Calendar.class);
            xmlMapping.put("data-table", DataTable.class);
            xmlMapping.put("input", Input.class);
            xmlMapping.put("lookup", Lookup.class);
            xmlMapping.put("list-view", ListViewManager.class);
            xmlMapping.put("object-home", ObjectHomePlace.class);
            xmlMapping.put("picklist", PickList.class);
            xmlMapping.put("record-home-place", RecordHomePlace.class);
            xmlMapping.put("record-form", RecordForm.class);
            xmlMapping.put("tab-set", TabSet.class);
            xmlMapping.put("textarea", TextArea.class);
        }

        /**
         * Rejecting unknown tags here stops parsing at the first unmapped element.
         */
        Class<? extends WebComponent> getType(String xmlTag) {
            if (!xmlMapping.containsKey(xmlTag)) {
                throw new IllegalArgumentException(
                    String.format("Class mapping not defined for xml tag [%s]", xmlTag));
            }
            return xmlMapping.get(xmlTag);
        }
    }
}
