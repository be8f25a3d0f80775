/*
 * Contract for master-data reads: getHra returns a list for a pay commission id, getEmployeeDetail
 * one object per code.
 */
package gov.QuavoZa.gov.repository;

import gov.QuavoZa.gov.exception.EmployeeException;

import java.util.List;

public interface EmployeeMstRepository {

    List<Object> getHra(String payeeCommissionId)throws EmployeeException;

    Object getEmployeeDetail(String employeeCodeId)throws EmployeeException;
}
