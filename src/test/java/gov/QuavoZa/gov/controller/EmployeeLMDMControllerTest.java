/*
 * Runs the LMDM endpoints end to end through the Helidon server. Each test posts a text body to
 * /employee/lmdm/v1.0/ plus a path, checks the HTTP status, and reads the data or error member of
 * the JSON envelope. Before any test runs, the HSQLDB dbmst server and the user-assign-info HTTP
 * server are started. Their start methods return at once when they are already running, so the
 * other controller test can share them. The expected rows come from stubs/dbmst.sql and
 * stubs/user-assign-info.json.
 */
package gov.QuavoZa.gov.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.helidon.microprofile.tests.junit5.HelidonTest;

import javax.inject.Inject;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import stubs.DbmstServer;
import stubs.UserAssignInfoServer;

@HelidonTest
class EmployeeLMDMControllerTest {

    @Inject
    private WebTarget target;

    @BeforeAll
    static void startStandIns() throws Exception {
        DbmstServer.start();
        UserAssignInfoServer.start();
    }

    private JSONObject post(String path, String body, String token, int status) {
        // Under JAX-RS, a null header value removes the header, so the calls made through data()
        // send no token at all.
        Response response = target.path("/employee/lmdm/v1.0/" + path).request().header("token", token).post(Entity.text(body));
        assertEquals(status, response.getStatus());
        // Error replies are parsed too, so every status must carry a JSON envelope.
        return new JSONObject(response.readEntity(String.class));
    }

    private JSONArray data(String path, String body) {
        // Fixes the expected status at 200 and leaves out the token, which fits the endpoints that
        // answer arrays.
        return post(path, body, null, 200).getJSONArray("data");
    }

    @Test
    void getDaRateAnswersTheRatesOfThatCommission() {
        // Commission 7 is expected to answer two rates in order, 38 and then 42.
        JSONArray rates = data("getDaRate", "{\"daRate\": 7}");
        assertEquals(2, rates.length());
        assertEquals(38.0, rates.getJSONObject(0).getDouble("daRate"));
        assertEquals(42.0, rates.getJSONObject(1).getDouble("daRate"));
    }

    /**
     * Each row gives the endpoint, the JSON key to read, and the first and second expected names.
     * The body is empty because these procedures take no IN value.
     */
    @ParameterizedTest
    @CsvSource({
            "getBillType, billTypeName, Salary, Arrear",
            "getDateType, dateTypeName, Date of Joining, Date of Retirement",
            "getSchemeType, schemeTypeName, Old Pension Scheme, New Pension Scheme",
            "getEntitlementDetails, entitlementName, House Rent Allowance, Medical Allowance",
            "getPayCommision, payCommissionName, 6th Pay Commission, 7th Pay Commission"})
    void listsAnswerAllTheirRows(String path, String name, String first, String second) {
        JSONArray rows = data(path, "");
        assertEquals(2, rows.length());
        assertEquals(first, rows.getJSONObject(0).getString(name));
        assertEquals(second, rows.getJSONObject(1).getString(name));
    }

    @Test
    void getReasonAnswersTheReasonsOfThatProcessType() {
        // The process type id goes as the string "1". The numeric 1 in the failure cases below is
        // expected to fail.
        JSONArray reasons = data("getReason", "{\"InProcesstypeId\": \"1\"}");
        assertEquals(2, reasons.length());
        assertEquals("Transfer", reasons.getJSONObject(0).getString("reasonName"));
        assertEquals("Promotion", reasons.getJSONObject(1).getString("reasonName"));
    }

    @Test
    void getTileUrlAnswersTheTilesOfThatRole() {
        JSONArray tiles = data("getTileUrl", "{\"InRoleId\": \"2\"}");
        assertEquals(1, tiles.length());
        assertEquals("/ddo/grid", tiles.getJSONObject(0).getString("tileUrl"));
    }

    @Test
    void getDdoGridAnswersTheAssignmentOfThatToken() {
        // The token rides in the header with an empty body, and user-assign-info.json maps it to
        // DDO-1001 and user 1001.
        JSONObject assignment = post("getDdoGrid", "", "ddo-token-1001", 200).getJSONObject("data");
        assertEquals("DDO-1001", assignment.getString("ddoCode"));
        assertEquals(1001, assignment.getInt("userId"));
    }

    /**
     * The '|' delimiter lets a JSON body hold commas. A missing key, commission 5 and a numeric
     * process type id must each end in 400 with the same fixed code and message.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "getDaRate | {}",
            "getDaRate | {\"daRate\": 5}",
            "getReason | {\"InProcesstypeId\": 1}"})
    void failuresAnswerSomethingWentWrong(String path, String body) {
        JSONObject error = post(path, body, null, 400).getJSONObject("error");
        assertEquals("internal Server Error", error.getString("code"));
        assertEquals("Something went Wrong", error.getString("message"));
    }

    @Test
    void getDdoGridRefusesAnUnknownToken() {
        // For this token the user-assign-info server answers 401, so getDdoGrid throws, and the
        // endpoint answers 400.
        assertEquals("Something went Wrong", post("getDdoGrid", "", "unknown", 400).getJSONObject("error").getString("message"));
    }
}
