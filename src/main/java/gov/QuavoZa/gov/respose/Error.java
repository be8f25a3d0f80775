/*
 * A code and message pair built through Lombok's static create method.
 */
package gov.QuavoZa.gov.respose;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor(staticName = "create")
public class Error {

    private String code;
    private String message;

}
