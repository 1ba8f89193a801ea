/*
 * Holds one confirm method whose body is empty, so a call has no effect.
 */
package actions;

/**
 * Stand-in for Material's MaterialDatePicker as ActionClickListener's dead case 7 uses it: confirm is its
 * positive-button path, which the case does not expect to return.
 */
public class DatePickerConfirm {
    public void confirm() {
    }
}
