/*
 * Carries the fields of a submission request for a person's record, with request, approver and
 * office identifiers. Bean validation rejects any field left null. It does not reject empty
 * strings.
 */
package gov.QuavoZa.gov.request;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class EssSubmitRequest {

    @NotNull
    private String name;

    @NotNull
    private String fatherName;

    @NotNull
    private String motherName;

    @NotNull
    private String gender;

    @NotNull
    private String dob;

    @NotNull
    private String socialCategory;

    /**
     * Held as a number, so any leading zeros in the entered value are lost.
     */
    @NotNull
    private Long mobileNumber;

    @NotNull
    private String maritalStatus;

    /**
     * Required whatever maritalStatus says, so callers must send some value, such as an empty
     * string.
     */
    @NotNull
    private String spouseName;

    @NotNull
    private String disable;

    @NotNull
    private String disabilityType;

    @NotNull
    private String percentageDisability;

    @NotNull
    private String height;

    @NotNull
    private String bloodGroup;

    @NotNull
    private String identificationMark;

    @NotNull
    private String panNo;

    @NotNull
    private String emailId;

    @NotNull
    private Integer createdBy;

    @NotNull
    private Integer officeId;

    @NotNull
    private Integer requesterId;

    @NotNull
    private Integer essSubRequestTypeId;

    @NotNull
    private String remarks;

    @NotNull
    private Integer requestTypeId;

    @NotNull
    private Integer approverId;

    @NotNull
    private Integer reasonType;

}
