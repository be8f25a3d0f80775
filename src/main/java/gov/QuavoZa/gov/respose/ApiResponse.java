/*
 * Builds the response envelope: success sets SUCCESS status with data and a null error, and error
 * sets FAILURE with the Error and null data.
 */
package gov.QuavoZa.gov.respose;

import gov.QuavoZa.gov.enums.RequestStatus;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ApiResponse {

    private RequestStatus status;
    private Object data;
    private Error error;

    public static ApiResponse success(Object data) {
        return new ApiResponse(RequestStatus.SUCCESS, data, null);
    }

    public static ApiResponse error(Error error) {
        return new ApiResponse(RequestStatus.FAILURE, null, error);
    }
}
