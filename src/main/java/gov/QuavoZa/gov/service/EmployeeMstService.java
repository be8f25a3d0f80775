/*
 * Declares HRA lookup by pay commission id and employee detail lookup by employee code.
 */
package gov.QuavoZa.gov.service;

import gov.QuavoZa.gov.exception.EmployeeException;

import java.util.List;

public interface EmployeeMstService {
	
	List<Object> getHra(String payeeCommissionId) throws EmployeeException;

	Object getEmployeeDetail(String employeeCode) throws EmployeeException;

}
