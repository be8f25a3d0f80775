/*
 * Declares the lookup operations for reference and master data (DA rates, bill, date and scheme
 * types, entitlements, pay commissions, reasons, tile URLs, DDO grid), returning org.json results
 * and signalling failure with EmployeeException.
 */
package gov.QuavoZa.gov.service;

import gov.QuavoZa.gov.exception.EmployeeException;

import org.json.JSONArray;
import org.json.JSONObject;

public interface EmployeeLMDMService {
	
	JSONArray getDaRate(String data) throws EmployeeException;
	
	JSONArray getBillType() throws EmployeeException;
	
	JSONArray getdateType() throws EmployeeException;
	
	JSONArray getSchemeType() throws EmployeeException;
	
	JSONArray getEntitlementDetails() throws EmployeeException;
	
	JSONArray getPayCommision() throws EmployeeException;
	
	JSONArray getReason(String Reason) throws EmployeeException;
	
	JSONArray  getTileUrl(String TileUrl) throws EmployeeException;
	
	/**
	 * Unlike the other lookups, this returns a single JSONObject rather than a JSONArray.
	 */
	JSONObject getDdoGrid(String tokenData) throws EmployeeException;

}
