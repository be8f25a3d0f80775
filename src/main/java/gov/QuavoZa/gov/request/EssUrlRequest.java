/*
 * Holds two type identifiers as strings; @NotNull still accepts empty values.
 */
package gov.QuavoZa.gov.request;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data

public class EssUrlRequest {

	@NotNull
	private String iessSubRqstTypeId;
	@NotNull
	private String iessRqstTypeId;
	
}
