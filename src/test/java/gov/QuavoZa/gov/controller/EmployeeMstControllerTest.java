/*
 * Checks the endpoints under /employee/mst/v1.0/ against the HSQLDB dbmst data. getHra lists city
 * classes for one pay commission, and getEmployeeDetail answers one employee. Unlike the LMDM
 * test, it sends no token and starts only the database server, and that start returns early if
 * another class already ran it. The cases cover rows found, no rows found and a missing request
 * key.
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

import stubs.DbmstServer;

@HelidonTest
class EmployeeMstControllerTest {

    @Inject
    private WebTarget target;

    @BeforeAll
    static void startDatabase() throws Exception {
        DbmstServer.start();
    }

    /**
     * Asserts the status before parsing, so a wrong status fails here even when the body is valid.
     */
    private JSONObject post(String path, String body, int status) {
        Response response = target.path("/employee/mst/v1.0/" + path).request().post(Entity.text(body));
        assertEquals(status, response.getStatus());
        return new JSONObject(response.readEntity(String.class));
    }

    @Test
    void getHraAnswersTheCityClassesOfThatPayCommission() {
        // Commission "7" is expected to answer three classes, the first class X at 24.
        JSONArray classes = post("getHra", "{\"payeeCommissionId\": \"7\"}", 200).getJSONArray("data");
        assertEquals(3, classes.length());
        assertEquals("X", classes.getJSONObject(0).getString("cityClass"));
        assertEquals(24.0, classes.getJSONObject(0).getDouble("hra"));
    }

    @Test
    void getHraWithoutRowsAnswersResourceNotFound() {
        JSONObject error = post("getHra", "{\"payeeCommissionId\": \"5\"}", 400).getJSONObject("error");
        // The message ends with the requested id, so it must match this text exactly, spacing
        // included.
        assertEquals("Resourse not found payeeCommissionId :  5", error.getString("message"));
    }

    @Test
    void getHraWithoutPayeeCommissionIdIsRefused() {
        JSONObject error = post("getHra", "{}", 400).getJSONObject("error");
        // A missing key surfaces org.json's own exception message as a 400 error.
        assertEquals("JSONObject[\"payeeCommissionId\"] not found.", error.getString("message"));
    }

    @Test
    void getEmployeeDetailAnswersThatEmployee() {
        JSONObject employee = post("getEmployeeDetail", "{\"employeeCode\": \"E1002\"}", 200).getJSONObject("data");
        assertEquals("Ravi Meena", employee.getString("employeeName"));
        assertEquals("Asha Verma", employee.getString("managerName"));
    }

    @Test
    void getEmployeeDetailOfAnUnknownCodeAnswersTheProceduresMessage() {
        // An unknown code still answers 200, with the procedure's message inside data, unlike
        // getHra, which answers 400 when no rows are found.
        JSONObject data = post("getEmployeeDetail", "{\"employeeCode\": \"E9999\"}", 200).getJSONObject("data");
        assertEquals("No employee found", data.getString("message"));
    }

    @Test
    void getEmployeeDetailWithoutCodeIsRefused() {
        // As with getHra, the missing key comes back as org.json's message with status 400.
        JSONObject error = post("getEmployeeDetail", "{}", 400).getJSONObject("error");
        assertEquals("JSONObject[\"employeeCode\"] not found.", error.getString("message"));
    }
}
