/*
 * A callback that binds a calendar cell view to the date it displays.
 */
package unnamed;

import com.savvi.rangedatepicker.CalendarCellView;

import java.util.Date;

public abstract interface CalendarCellBinder
{
  public abstract void bindCell(CalendarCellView paramCalendarCellView, Date paramDate);
}
