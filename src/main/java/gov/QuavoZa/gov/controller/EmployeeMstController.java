/*
 * Exposes two POST endpoints under /employee/mst/v1.0/ that delegate to EmployeeMstService and
 * wrap the result in ApiResponse. Failures from the service, and for getHra also JSON parse
 * errors, become a 400 carrying the exception message.
 */
package gov.QuavoZa.gov.controller;

import gov.QuavoZa.gov.exception.EmployeeException;
import gov.QuavoZa.gov.respose.ApiResponse;
import gov.QuavoZa.gov.service.EmployeeMstService;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.eclipse.microprofile.openapi.annotations.parameters.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

@Path("/employee/mst/v1.0/")
@RequestScoped
public class EmployeeMstController {

    @Inject
    private EmployeeMstService employeeMstService;

    @Path("/getHra")
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public Response getHra(@RequestBody String payeeCommissionId) {

        try {
            // The body must be a JSON object such as {"payeeCommissionId":"3"}; a malformed body
            // or a missing key throws JSONException, which gets the same 400 reply as a service
            // failure.
            JSONObject jsonObject = new JSONObject( payeeCommissionId );
            return Response.ok(ApiResponse.success(employeeMstService.getHra(jsonObject.getString( "payeeCommissionId" )))).build();

        } catch (EmployeeException | JSONException e) {

            String errorCode = "internal Server Error";

            gov.QuavoZa.gov.respose.Error error = gov.QuavoZa.gov.respose.Error.create(errorCode, e.getMessage());

            return Response.status(Response.Status.BAD_REQUEST).entity(ApiResponse.error(error)).build();

        }
    }
    @Path("/getEmployeeDetail")
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public Response getEmployeeDetail(@RequestBody String  employeeCode) {

        try {
            // Unlike getHra, the raw body itself is used as the employee code, so the client sends
            // the bare code, not a JSON object.
            return Response.ok(ApiResponse.success(employeeMstService.getEmployeeDetail( employeeCode))).build();

        }catch (EmployeeException e) {

            String errorCode="internal Server Error";

            gov.QuavoZa.gov.respose.Error error= gov.QuavoZa.gov.respose.Error.create(errorCode,e.getMessage());

            return Response.status(Response.Status.BAD_REQUEST).entity(ApiResponse.error(error)).build();

        }
    }
}
