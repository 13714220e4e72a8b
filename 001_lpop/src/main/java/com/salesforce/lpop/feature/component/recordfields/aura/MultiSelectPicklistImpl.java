/*
 * Handles an aura multi-select by passing label, value and selection to an internal DualListbox
 * found inside the shadow host. The class claims FieldType.MultiSelect itself. setValue converts
 * every argument with toString and selects all those labels in one call. For example,
 * setValue("A", 2) selects "A" and "2".
 */
package com.salesforce.lpop.feature.component.recordfields.aura;

import com.salesforce.lpop.feature.component.recordfields.lightning.DualListbox;
import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;

import java.util.stream.Collectors;
import java.util.stream.Stream;

@FieldType.RecordField(FieldType.MultiSelect)
@ShadowHost(@Locator("aura.multi.pick.list"))
@WithResources(PickListImpl.class)
public class MultiSelectPicklistImpl extends InputFieldImpl implements MultiSelectPicklist
{
    @Internal
    private DualListbox listbox;

    @Override
    public String getLabel() {return listbox.getLabel();}

    @Override
    public DualListbox getPickList()
    {
        return listbox;
    }

    @Override
    public Object getValue()
    {
        return getPickList().getValue();
    }

    @Override
    public void setValue(Object... values)
    {
        getPickList().selectOptionsByLabel(Stream.of(values).map(v -> v.toString()).collect(Collectors.toList()));
    }
}
