/*
 * Contract for the lookup queries the LMDM service relies on, each returning org.json data and
 * failing with EmployeeException. Most take no argument; getDaRate takes an int id, getReason and
 * getTileUrl a string, and getDdoGrid returns one object.
 */
package gov.QuavoZa.gov.repository;

import gov.QuavoZa.gov.exception.EmployeeException;

import org.json.JSONArray;
import org.json.JSONObject;

public interface EmployeeLMDMRepository {

    JSONArray getDaRate(int daCommisionId)throws EmployeeException;
    JSONArray getBillType()throws EmployeeException;
    JSONArray getdateType()throws EmployeeException;
    JSONArray getSchemeType()throws EmployeeException;
    JSONArray getEntitlementDetails()throws EmployeeException;
    JSONArray getPayCommision()throws EmployeeException;
    JSONArray getReason(String reason)throws EmployeeException;
    JSONArray getTileUrl(String tileUrl)throws EmployeeException;
    JSONObject getDdoGrid(String ddo)throws EmployeeException;

}
