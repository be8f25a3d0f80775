/*
 * Holds the input for registering a new employee. Lombok's @Data generates its accessors, and each
 * @NotNull makes Bean Validation reject a request that lacks that field.
 */
package gov.QuavoZa.gov.request;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class EmployeeNewRegistrationSaveRequest {
    /**
     * Only this constraint sets its own message; the others report the default one.
     */
    @NotNull(message="please provide janAadharId")
	private Long janAadharId;
    @NotNull
	private Long memberId;
    @NotNull
	private String employeeType;
    @NotNull
	private String serviceCategoryId;
    @NotNull
	private String subServiceCategory;
    @NotNull
	private String empName;
    @NotNull
	private String fatherName;
    @NotNull
	private String motherName;
    @NotNull
	private String mobile;
    @NotNull
	private String appomentDate;
    @NotNull
	private Integer appomentOrderNo;
    @NotNull
	private String dob;
    @NotNull
	private Integer iCreatedBy;
    @NotNull
	private Integer iOfficeId;
	
}
