/*
 * Edits a data table by clicking a cell's activation trigger and then typing into the cell input.
 * Triggers are located page-wide, not under the root. The trigger's position comes from a
 * row-major index, so the column count must be known first. It comes from the init parameter map
 * or from setColumns.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

import java.util.Map;

@PageObject(root = "data.table.root")
public class DataTableImpl extends PageObjectComponentImpl implements DataTable {
  /**
   * Key read from the init parameter map, whose value is cast to Integer, so any other value type
   * fails with ClassCastException.
   */
  public static final String COLUMNS_NUM = "number of columns";

  @Find(
          resource = "data.table.cell.activation.button",
          isRelative = false
  )
  private PageElement trigger;

  @Find(resource = "data.table.cell.input")
  private PageElement activeCell;

  @Find(resource = "data.table.check.box")
  private PageElement checkbox;

  /**
   * Stays 0 until set, so every row collapses onto the column index alone. For example, row 2,
   * column 1 picks trigger 1.
   */
  private int columns = 0;

  @Override
  public void init(Map<Object, Object> parameters, int index, PageObject po) {
    super.init(parameters, index, po);
    if (parameters.containsKey(COLUMNS_NUM)) {
      setColumns((Integer) parameters.get(COLUMNS_NUM));
    }
  }

  @Override
  public void clickCheckbox(int index) {
    log("Click the checkbox for product at index: " + index);
    checkbox.withIndex(index).click();
  }

  private void clickCell(int rowIndex, int colIndex) {
    log(String.format("Click table cell: row# %s, column# %s", rowIndex, colIndex));
    // cell triggers are found as one flat, row-major list
    int index = columns * rowIndex + colIndex;
    trigger.withIndex(index).click();
  }

  @Override
  public void enterText(int rowIndex, int colIndex, String text) {
    clickCell(rowIndex, colIndex);

    log("Enter text in active cell: " + text);
    // Runs only after clickCell, so the text goes into whatever input that click activated.
    activeCell.enterText(text);
  }

  @Override
  public DataTable setColumns(int columnCount) {
    log("Set expected number of columns in the table to " + columnCount);
    columns = columnCount;
    // Returns this so the column count can be set and enterText called in one chain.
    return this;
  }
}
