/*
 * Checked exception holding only a message, which controllers copy into their 400 replies.
 */
package gov.QuavoZa.gov.exception;

public class EmployeeException extends Exception{

    public EmployeeException(String message) {
        super(message);
    }

}
