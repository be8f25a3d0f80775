/*
 * Implements the lookup service by delegating each call to the injected EmployeeLMDMRepository.
 * Methods that take a String first parse it as a JSON object and pass one extracted field to the
 * repository; getDdoGrid passes its text through unparsed. Every method catches any Exception,
 * from parsing or the repository, and rethrows a new EmployeeException with the same fixed
 * message.
 */
package gov.QuavoZa.gov.service;

import gov.QuavoZa.gov.exception.EmployeeException;
import gov.QuavoZa.gov.repository.EmployeeLMDMRepository;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

@ApplicationScoped
public class EmployeeLMDMServiceImpl implements EmployeeLMDMService {
	/**
	 * Supplied by CDI on the shared application-scoped instance; all methods depend on it.
	 */
	@Inject
	private EmployeeLMDMRepository employeeLMDMRepository;

	@Override
	public JSONArray getDaRate(String data) throws EmployeeException {
		try {
			JSONObject jsonObject = new JSONObject(data);
			// The body must contain an integer-valued "daRate" key; if it is missing or not
			// numeric, getInt throws and the catch below reports it.
			return employeeLMDMRepository.getDaRate(jsonObject.getInt("daRate"));
		} catch (Exception e) {
			// Parse errors and repository errors end up as the same EmployeeException message, so
			// callers cannot tell them apart.
			throw new EmployeeException("Something went Wrong");
		}
	}

	@Override
	public JSONArray getBillType() throws EmployeeException {
		try {
			return employeeLMDMRepository.getBillType();
		} catch (Exception e) {
			throw new EmployeeException("Something went Wrong");
		}
	}

	@Override
	public JSONArray getdateType() throws EmployeeException {
		try {
			return employeeLMDMRepository.getdateType();
		} catch (Exception e) {
			throw new EmployeeException("Something went Wrong");
		}
	}

	@Override
	public JSONArray getSchemeType() throws EmployeeException {
		try {
			return employeeLMDMRepository.getSchemeType();
		} catch (Exception e) {
			throw new EmployeeException("Something went Wrong");
		}
	}

	@Override
	public JSONArray getEntitlementDetails() throws EmployeeException {
		try {
			return employeeLMDMRepository.getEntitlementDetails();
		} catch (Exception e) {
			throw new EmployeeException("Something went Wrong");
		}
	}

	@Override
	public JSONArray getPayCommision() throws EmployeeException {
		try {
			return employeeLMDMRepository.getPayCommision();
		} catch (Exception e) {
			throw new EmployeeException("Something went Wrong");
		}

	}

	@Override
	public JSONArray getReason(String Reason) throws EmployeeException {
		try {
			JSONObject jsonObject = new JSONObject(Reason);
			// The cast requires "InProcesstypeId" to hold a JSON string; a numeric value such as 5
			// raises ClassCastException, which the catch turns into EmployeeException.
			String SubRequestId = (String) jsonObject.get("InProcesstypeId");
			return employeeLMDMRepository.getReason(SubRequestId);
		} catch (Exception e) {
			throw new EmployeeException("Something went Wrong");
		}
	}

	@Override
	public JSONArray getTileUrl(String TileUrl) throws EmployeeException {
		try {
			JSONObject jsonObject = new JSONObject(TileUrl);
			// As with getReason, "InRoleId" must be a JSON string, so {"InRoleId":"3"} works while
			// {"InRoleId":3} fails the cast.
			String TileUrlId = (String) jsonObject.get("InRoleId");
			return employeeLMDMRepository.getTileUrl(TileUrlId);
		} catch (Exception e) {
			throw new EmployeeException("Something went Wrong");
		}
	}

	@Override
	public JSONObject getDdoGrid(String tokenData) throws EmployeeException {
		try {
			// The token text goes to the repository as-is, so any parsing it needs happens there.
			return employeeLMDMRepository.getDdoGrid(tokenData);
		} catch (Exception e) {
			throw new EmployeeException("Something went Wrong");
		}
	}

}
