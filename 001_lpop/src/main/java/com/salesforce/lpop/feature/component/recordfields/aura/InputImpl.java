/*
 * Implements the aura input for the standard text-like field types and picks its root locator at
 * initialization from the FieldType given in the page parameters. Email, Input, Name, Number,
 * Phone, Url and Text use their own resource as the root, and text goes into the nested html.input
 * element. The other types use a descendant selector under input.root, and text goes into the root
 * itself. getValue reads the value attribute; setValue types the first argument's text.
 */
package com.salesforce.lpop.feature.component.recordfields.aura;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.framework.impl.BootstrapParameter;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

@Locator("input.root")
public class InputImpl extends InputFieldImpl implements Input
{
    /**
     * Resources for different type of standard inputs.
     */
    protected static Map<FieldType, String> resourcesMapping;

    static {
        resourcesMapping = new HashMap<>();
        resourcesMapping.put(FieldType.Street, "input.address");
        resourcesMapping.put(FieldType.City, "input.city");
        resourcesMapping.put(FieldType.Country, "input.country");
        resourcesMapping.put(FieldType.Currency, "input.currency");
        resourcesMapping.put(FieldType.Email, "input.email");
        resourcesMapping.put(FieldType.Input, "input.root");
        resourcesMapping.put(FieldType.Name, "input.name");
        resourcesMapping.put(FieldType.Number, "input.number");
        resourcesMapping.put(FieldType.Percent, "input.percent");
        resourcesMapping.put(FieldType.Phone, "input.phone");
        resourcesMapping.put(FieldType.State, "input.state");
        resourcesMapping.put(FieldType.Text, "input.text");
        resourcesMapping.put(FieldType.Url, "input.url");
        resourcesMapping.put(FieldType.Zip, "input.zip");
    }

    protected FieldType type;
    @Locator("html.input")
    private PageElement input;

    /**
     * type is null only before initialize runs, because initialize defaults it to Input.
     */
    protected boolean isRootElement()
    {
        if (type == null) { return true; }
        return Stream.of(FieldType.Email, FieldType.Input, FieldType.Name, FieldType.Number, FieldType.Phone,
                         FieldType.Url, FieldType.Text).anyMatch(t -> t.equals(type));
    }

    /**
     * Allows to set type of input field impl for if it specialized by standard input.
     *
     * @see {@link RecordFormField.RecordFormFieldType#PAGE_PARAMETERS_KEY}
     * @see {@link com.salesforce.lpop.feature.component.recordfields.aura.InputFieldImpl}
     */
    @Override
    protected Map<Object, Object> initialize(Map<Object, Object>... params)
    {
        Map<Object, Object> map = super.initialize(params);

        FieldType t = BootstrapParameter.getParameter(RecordFormField.RecordFormFieldType.PAGE_PARAMETERS_KEY, FieldType.class, params);

        // Example: with no type parameter, type becomes Input, a root type, so the selector is the
        // "input.root" resource alone. With State, the selector is the "input.root" resource, a
        // space, then the "input.state" resource.
        type = t == null ? FieldType.Input : t;
        String selector;
        if (isRootElement())
        {
            selector = getStaticResource(resourcesMapping.get(type));
        } else
        {
            // A non-root type missing from the map, such as Picklist passed in here, fails instead
            // of building a selector from a null key.
            if (!resourcesMapping.containsKey(type))
            {
                throw new IllegalArgumentException("Unknown input type: " + type);
            }
            // descendant selector: typed input inside the input root
            selector = String.format("%s %s", getStaticResource("input.root"), getStaticResource(resourcesMapping.get(type)));
        }

        map.put(BootstrapParameter.ROOT_LOCATOR_STRING, selector);
        return map;
    }

    /**
     * Root types treat the root as a wrapper and type into its nested input; other types use the
     * root element directly.
     */
    protected PageElement getInputElement()
    {
        if (isRootElement())
        {
            return input;
        } else
        {
            return getRootPageElement();
        }
    }

    @Override
    public Object getValue()
    {
        // An input holds its value in the value attribute, not as text.
        return getInputElement().getAttribute("value");
    }

    @Override
    public void setValue(Object... values)
    {
        // Only the first argument is used, through toString, so a number works as well; a call
        // with no arguments throws on the array index.
        enterText(values[0].toString());
    }

    @Override
    public void enterText(final String entry)
    {
        getInputElement().clearAndType(entry);
    }
}
