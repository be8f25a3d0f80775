/*
 * Runs master-data stored procedures through the "dbmst" DataSource and turns their JSON text
 * output into Java collections. Each method opens its own connection, calls the procedure with
 * named parameters and reads the OUT_STR CLOB whole as a string, where "-" means no data. Any
 * failure, including SQL errors and unparseable JSON, is rethrown as EmployeeException carrying
 * only the message. The statement and then the connection are closed in finally whether or not the
 * call succeeded.
 */
package gov.QuavoZa.gov.repository;

import gov.QuavoZa.gov.exception.EmployeeException;

import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.inject.Named;
import javax.sql.DataSource;

import org.json.JSONArray;
import org.json.JSONObject;

@ApplicationScoped
public class EmployeeMstRepositoryImpl implements EmployeeMstRepository {

    /**
     * Selects the DataSource by its qualifier name; a connection is taken per call and never held
     * between calls.
     */
    @Inject @Named("dbmst")
    private DataSource ds;

    @Override
    public List<Object> getHra(String payeeCommissionId) throws EmployeeException {
        CallableStatement cStmt = null;
        Connection conn = null;
        JSONArray jsonArray = null;
        List<Object> listOfObject = new ArrayList<>();
        try {

            // Input such as "abc" makes valueOf throw NumberFormatException before any connection
            // is opened, and it surfaces as an EmployeeException.
            Integer payId=Integer.valueOf(payeeCommissionId);
            conn=ds.getConnection();
            cStmt = conn.prepareCall("{Call  MST_CITY_CLASS_SELECT(?,?,?)}");
            cStmt.setInt("IN_PAY_COM_ID",payId);
            cStmt.registerOutParameter("OUT_ERR_MSG", Types.VARCHAR);
            cStmt.registerOutParameter("OUT_STR", Types.CLOB);
            cStmt.execute();

            Clob clob = (Clob) cStmt.getObject("OUT_STR");
            // Clob positions start at 1, so this reads the whole value; the length is cast to int,
            // which caps it at Integer.MAX_VALUE characters.
            String clobData = clob.getSubString(1, (int) clob.length());

            // the procedure returns "-" when nothing matches
            if (clobData.equalsIgnoreCase("-")) {
                String mes = "Resourse not found payeeCommissionId :  " + payId;
                // A plain Exception is thrown so that the catch below wraps it like every other
                // failure, keeping the message.
                throw new Exception(mes);
            }

            jsonArray = new JSONArray(clobData);
             // toList replaces the JSONArray with Lists and Maps, the form the interface returns.
             listOfObject=jsonArray.toList();
        } catch (Exception e) {
            e.printStackTrace();
            throw new EmployeeException(e.getMessage());
        } finally {
            // A SQLException while closing is only printed, so it never replaces the returned list
            // or the EmployeeException already thrown.
            try {
                if (cStmt != null) {
                    cStmt.close();
                }
                if (conn != null) {
                    conn.close();
                }

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return listOfObject;
    }

    @Override
    public Object getEmployeeDetail(String employeeCodeId) throws EmployeeException {

        CallableStatement cStmt = null;
        Connection conn = null;
        JSONArray jsonArray = null;
        try {

            conn=ds.getConnection();
            cStmt = conn.prepareCall("{Call  EMPLOYEE_MANAGER_SELECT(?,?,?,?)}");
            cStmt.setString( "IN_EMPLOYEE_CODE",employeeCodeId );
            // IN_TYPE is always passed as 1 here.
            cStmt.setInt( "IN_TYPE",1 );
            cStmt.registerOutParameter("OUT_ERR_MSG", Types.VARCHAR);
            cStmt.registerOutParameter("OUT_STR", Types.CLOB);
            cStmt.execute();

            Clob clob = (Clob) cStmt.getObject("OUT_STR");
            String clobData = clob.getSubString(1, (int) clob.length());

            // Unlike getHra, "-" does not throw: the procedure's OUT_ERR_MSG is wrapped as
            // [{"message": msg}], so the caller receives that message object as a normal result.
            if (clobData.equalsIgnoreCase("-")) {
                String msg=cStmt.getString( "OUT_ERR_MSG" );
                jsonArray=new JSONArray();
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("message",msg);
                  jsonArray.put(jsonObject);
            }else {

                  jsonArray = new JSONArray(clobData);
            }
        } catch (Exception e) {
            // No stack trace is printed here, unlike getHra; only the message survives.
            throw new EmployeeException(e.getMessage());
        } finally {
            try {
                if (cStmt != null) {
                    cStmt.close();
                }
                if (conn != null) {
                    conn.close();
                }

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // Only the first element is returned: a CLOB of [{"a":1},{"a":2}] yields the map {a=1}.
        // For "[]" the get(0) throws IndexOutOfBoundsException, which is not wrapped because it
        // happens outside the try.
        return jsonArray.toList().get(0);
    }
}
