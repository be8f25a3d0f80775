/*
 * Two outcome constants for marking a request as success or failure.
 */
package gov.QuavoZa.gov.enums;

public enum RequestStatus {
    SUCCESS,
    FAILURE;

}
