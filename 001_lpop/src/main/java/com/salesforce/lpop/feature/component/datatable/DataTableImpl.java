/*
 * Edits a data table. On load it counts the displayed header cells, and it uses that count to turn
 * a row and column into a position among all cell activation buttons. It clicks that button and
 * then clears and types into the table-body cell input.
 */
package com.salesforce.lpop.feature.component.datatable;

import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

@Locator("data.table.root")
public class DataTableImpl extends LightningPageObjectImpl implements DataTable {

  @Locator("data.table.cell.activation.button")
  private PageElement trigger;

  @Internal({@Locator("html.table.body"), @Locator("data.table.cell.input")})
  private PageElement activeCell;

  @Internal({@Locator("html.table.body"), @Locator("data.table.check.box")})
  private PageElement checkbox;

  @Locator("html.table.header")
  private PageElement header;

  /**
   * Stays 0 until load or setColumns runs; while it is 0, every row index maps onto the first
   * row's cells.
   */
  private int columns = 0;

  @Override
  public void load() {
    super.load();
    columns = header.getQuantity(ExpectationsElement.displayed(true));
    log(String.format("data table has %d columns", columns));
  }

  @Override
  public void clickCheckbox(int index) {
    checkbox.withIndex(index).click("click the checkbox at index " + index);
  }

  private void clickCell(int rowIndex, int colIndex) {
    // Uses row-major order: with 4 columns, row 2 column 1 gives 4*2+1 = 9, which is the tenth
    // activation button.
    int index = columns * rowIndex + colIndex;
    trigger
        .withIndex(index)
        .click(String.format("click table cell row# %s, column# %s", rowIndex, colIndex));
  }

  @Override
  public void enterText(int rowIndex, int colIndex, String text) {
    clickCell(rowIndex, colIndex);
    log("enter text in active cell: " + text);
    activeCell.clearAndType(text);
  }

  @Override
  public DataTable setColumns(int i) {
    log("Set expected number of columns in the table to " + i);
    // Replaces the count that clickCell uses; call it after load, because load overwrites this
    // field with the header count.
    columns = i;
    return this;
  }
}
