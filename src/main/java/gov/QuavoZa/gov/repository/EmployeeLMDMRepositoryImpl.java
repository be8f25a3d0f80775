/*
 * Serves master lookups from stored procedures on the "dbmst" DataSource, plus one lookup from the
 * user-assign-info REST client. Each procedure lookup passes its call text and at most one named
 * IN value to select. select binds that value, reads the OUT_STR CLOB and parses it as a JSON
 * array, or raises EmployeeException with OUT_ERR_MSG when the text is "-". getDdoGrid instead
 * sends the token to the REST client and parses a 200 body as a JSON object. The injected
 * DataSource and client are the only shared state.
 */
package gov.QuavoZa.gov.repository;

import gov.QuavoZa.gov.common.GetUserAssignInfo;
import gov.QuavoZa.gov.exception.EmployeeException;

import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.inject.Named;
import javax.sql.DataSource;
import javax.ws.rs.core.Response;

import org.eclipse.microprofile.rest.client.inject.RestClient;
import org.json.JSONArray;
import org.json.JSONObject;

@ApplicationScoped
public class EmployeeLMDMRepositoryImpl implements EmployeeLMDMRepository {

    @Inject @Named("dbmst")
    private DataSource ds;

    @Inject @RestClient
    private GetUserAssignInfo getUserAssignInfo;

    @Override
    public JSONArray getDaRate(int daCommisionId) throws EmployeeException {
        // The call has three placeholders: the single IN value plus the OUT_ERR_MSG and OUT_STR
        // parameters, all bound by name in select.
        return select("{Call  MST_DA_RATE_SELECT(?,?,?)}", "IN_DA_COM_ID", daCommisionId);
    }

    @Override
    public JSONArray getBillType() throws EmployeeException {
        // Only the two OUT placeholders appear, and the null name makes select skip binding an IN
        // value.
        return select("{Call  MST_BILL_TYPE_SELECT(?,?)}", null, null);
    }

    @Override
    public JSONArray getdateType() throws EmployeeException {
        return select("{Call  MST_DATE_TYPE_SELECT(?,?)}", null, null);
    }

    @Override
    public JSONArray getSchemeType() throws EmployeeException {
        return select("{Call  MST_SCHEME_TYPE_SELECT(?,?)}", null, null);
    }

    @Override
    public JSONArray getEntitlementDetails() throws EmployeeException {
        return select("{Call  MST_ENTITLEMENT_SELECT(?,?)}", null, null);
    }

    @Override
    public JSONArray getPayCommision() throws EmployeeException {
        return select("{Call  MST_PAY_COMMISSION_SELECT(?,?)}", null, null);
    }

    @Override
    public JSONArray getReason(String reason) throws EmployeeException {
        return select("{Call  MST_REASON_SELECT(?,?,?)}", "IN_PROCESS_TYPE_ID", reason);
    }

    @Override
    public JSONArray getTileUrl(String tileUrl) throws EmployeeException {
        return select("{Call  MST_TILE_URL_SELECT(?,?,?)}", "IN_ROLE_ID", tileUrl);
    }

    @Override
    public JSONObject getDdoGrid(String ddo) throws EmployeeException {
        // The try-with-resources closes the Response on return or throw.
        try (Response response = getUserAssignInfo.userAssignInfo(ddo)) {
            // Any status other than 200 fails, for example the 401 the user-assign-info server
            // sends for a token it does not know.
            if (response.getStatus() != Response.Status.OK.getStatusCode()) {
                throw new EmployeeException("User assign info answered " + response.getStatus());
            }
            // The body is read as text and parsed, so a non-JSON body raises org.json's unchecked
            // JSONException rather than EmployeeException.
            return new JSONObject(response.readEntity(String.class));
        }
    }

    /**
     * Calls a procedure that answers its rows as JSON array text in OUT_STR, or "-" with
     * OUT_ERR_MSG when nothing matches; inName is null for a procedure without IN parameter.
     */
    private JSONArray select(String call, String inName, Object inValue) throws EmployeeException {
        // The connection and the statement close after the method returns or throws.
        try (Connection conn = ds.getConnection(); CallableStatement cStmt = conn.prepareCall(call)) {
            if (inName != null) {
                cStmt.setObject(inName, inValue);
            }
            cStmt.registerOutParameter("OUT_ERR_MSG", Types.VARCHAR);
            cStmt.registerOutParameter("OUT_STR", Types.CLOB);
            cStmt.execute();

            Clob clob = (Clob) cStmt.getObject("OUT_STR");
            // JDBC CLOB positions start at 1, so this reads the whole text.
            String clobData = clob.getSubString(1, (int) clob.length());

            if (clobData.equalsIgnoreCase("-")) {
                throw new EmployeeException(cStmt.getString("OUT_ERR_MSG"));
            }
            return new JSONArray(clobData);
        } catch (SQLException e) {
            // SQL failures reach callers as EmployeeException carrying the driver's message.
            throw new EmployeeException(e.getMessage());
        }
    }
}
