/*
 * Implements the master-data service by delegating to the injected EmployeeMstRepository. getHra
 * passes its argument straight through, while getEmployeeDetail first reads the code from a JSON
 * body.
 */
package gov.QuavoZa.gov.service;

import gov.QuavoZa.gov.exception.EmployeeException;
import gov.QuavoZa.gov.repository.EmployeeMstRepository;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@ApplicationScoped
public class EmployeeMstServiceimpl implements EmployeeMstService {
	
	@Inject
	private EmployeeMstRepository employeeMstRepository;

	@Override
	public List<Object> getHra(String payeeCommissionId) throws EmployeeException {
		// No try block here, so repository failures reach the caller unwrapped.
		return employeeMstRepository.getHra(payeeCommissionId);
	}

	@Override
	public Object getEmployeeDetail(String employeeCode) throws EmployeeException {
		try {
			JSONObject jsonObject = new JSONObject(employeeCode);
			// getString requires the "employeeCode" key; if it is absent, the JSONException is
			// caught and rethrown below.
			String employeeCodeId = jsonObject.getString("employeeCode");
			return employeeMstRepository.getEmployeeDetail(employeeCodeId);
		} catch (JSONException ex) {
			throw new EmployeeException(ex.getMessage());
		}
	}

}
