/*
 * Lombok's @Data generates accessors, equals, hashCode and toString for these request fields, and
 * Bean Validation rejects blank strings or null Integers.
 */
package gov.QuavoZa.gov.request;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data

public class EssUpdateOtherNumberRequest {

	@NotBlank
	private String employeeName;
	@NotBlank
	private String beltNo;
	@NotBlank
	private String siPolicyNo;
	@NotBlank
	private String cpfNo;
	@NotBlank
	private String cpenfNo;
	@NotBlank
	private String mobileNo;
	@NotBlank
	private String parnNo;
	@NotBlank
	private String pilNo;
	@NotBlank
	private String lascpenfNo;
	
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
