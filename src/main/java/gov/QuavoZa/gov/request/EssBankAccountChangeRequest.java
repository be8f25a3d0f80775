/*
 * Holds a bank account change request's inputs. @Data supplies accessors, and validation fails
 * whenever any field is null.
 */
package gov.QuavoZa.gov.request;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class EssBankAccountChangeRequest {

    @NotNull
    private Integer bank;
    @NotNull
    private Integer state;
    @NotNull
    private Integer district;
    @NotNull
    private Long branch;
    /**
     * As a Long, the account number keeps no leading zeros.
     */
    @NotNull
    private Long accountNumber;
    @NotNull
    private Integer createdBy;
    @NotNull
    private Integer officeId;
    @NotNull
    private Integer requesterId;
    @NotNull
    private Integer essSubRequestTypeId;
    /**
     * Remarks pass validation even when empty.
     */
    @NotNull
    private String remarks;
    @NotNull
    private Integer requestTypeId;
    @NotNull
    private Integer approverId;
    @NotNull
    private Integer reasonType;
}
