/*
 * Exposes POST endpoints under /employee/lmdm/v1.0/, each forwarding to the injected
 * EmployeeLMDMService and wrapping its org.json result in ApiResponse. Every handler follows one
 * shape: call the service, convert the JSONArray or JSONObject to plain Java collections, and
 * return 200 with ApiResponse.success. An EmployeeException from the service becomes a 400 whose
 * error code is the literal text "internal Server Error" and whose message is the exception's
 * message. Only EmployeeException is caught, so any other runtime exception escapes the handler
 * and is left to the container. The class holds no state of its own beyond the service reference.
 */
package gov.QuavoZa.gov.controller;

import gov.QuavoZa.gov.exception.EmployeeException;
import gov.QuavoZa.gov.respose.ApiResponse;
import gov.QuavoZa.gov.service.EmployeeLMDMService;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.eclipse.microprofile.openapi.annotations.parameters.RequestBody;
import org.json.JSONArray;
import org.json.JSONObject;

@Path("/employee/lmdm/v1.0/")
@RequestScoped
public class EmployeeLMDMController {

    /**
     * Request-scoped controller, so each request gets its own instance of this reference; the
     * controller keeps no data between calls.
     */
    @Inject
    private EmployeeLMDMService employeeLMDMService;

    @Path("/getDaRate")
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public Response getDaRate(@RequestBody String data) {

        // The raw request body is passed through unparsed; turning it into the commission id the
        // repository needs is left to the service.
        try {
            JSONArray jsonArray=employeeLMDMService.getDaRate(data);

            // JSONArray.toList turns nested JSONObjects and JSONArrays into Maps and Lists, which
            // is the plain form handed to ApiResponse.success.
            return Response.ok(ApiResponse.success(jsonArray.toList())).build();

        }catch (EmployeeException e) {

            // The code text is fixed even though the HTTP status sent is 400, so clients should
            // read the message for the actual cause.
            String errorCode="internal Server Error";

            // Error is fully qualified because its simple name clashes with java.lang.Error.
            gov.QuavoZa.gov.respose.Error error= gov.QuavoZa.gov.respose.Error.create(errorCode,e.getMessage());

            return Response.status(Response.Status.BAD_REQUEST).entity(ApiResponse.error(error)).build();

        }
    }
    @Path("/getBillType")
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public Response getBillType() {

        try {
            JSONArray jsonArray=employeeLMDMService.getBillType();

            return Response.ok(ApiResponse.success(jsonArray.toList())).build();

        }catch (EmployeeException e) {

            // This handler prints the exception to standard output before replying; getDaRate,
            // getEntitlementDetails, getReason, getTileUrl and getDdoGrid do not.
            System.out.println(e);
            String errorCode="internal Server Error";

            gov.QuavoZa.gov.respose.Error error= gov.QuavoZa.gov.respose.Error.create(errorCode,e.getMessage());

            return Response.status(Response.Status.BAD_REQUEST).entity(ApiResponse.error(error)).build();

        }
    }
    @Path("/getDateType")
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public Response getdateType() {

        try {
            JSONArray jsonArray=employeeLMDMService.getdateType();

            return Response.ok(ApiResponse.success(jsonArray.toList())).build();

        }catch (EmployeeException e) {

            System.out.println(e);
            String errorCode="internal Server Error";

            gov.QuavoZa.gov.respose.Error error= gov.QuavoZa.gov.respose.Error.create(errorCode,e.getMessage());

            return Response.status(Response.Status.BAD_REQUEST).entity(ApiResponse.error(error)).build();

        }
    }
    @Path("/getSchemeType")
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public Response getSchemeType() {

        try {
            JSONArray jsonArray=employeeLMDMService.getSchemeType();

            return Response.ok(ApiResponse.success(jsonArray.toList())).build();

        }catch (EmployeeException e) {

            System.out.println(e);
            String errorCode="internal Server Error";

            gov.QuavoZa.gov.respose.Error error= gov.QuavoZa.gov.respose.Error.create(errorCode,e.getMessage());

            return Response.status(Response.Status.BAD_REQUEST).entity(ApiResponse.error(error)).build();

        }
    }
    @Path("/getEntitlementDetails")
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public Response getEntitlementDetails() {

        // Takes no input; the lookup result depends only on the service.
        try {
            JSONArray jsonArray=employeeLMDMService.getEntitlementDetails();

            return Response.ok(ApiResponse.success(jsonArray.toList())).build();

        }catch (EmployeeException e) {
            String errorCode="internal Server Error";

            gov.QuavoZa.gov.respose.Error error= gov.QuavoZa.gov.respose.Error.create(errorCode,e.getMessage());

            return Response.status(Response.Status.BAD_REQUEST).entity(ApiResponse.error(error)).build();

        }
    }
    @Path("/getPayCommision")
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public Response getPayCommision() {

        try {
            JSONArray jsonArray=employeeLMDMService.getPayCommision();

            return Response.ok(ApiResponse.success(jsonArray.toList())).build();

        }catch (EmployeeException e) {
            System.out.println(e);
            String errorCode="internal Server Error";

            gov.QuavoZa.gov.respose.Error error= gov.QuavoZa.gov.respose.Error.create(errorCode,e.getMessage());

            return Response.status(Response.Status.BAD_REQUEST).entity(ApiResponse.error(error)).build();

        }
    }
    @Path("/getReason")
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public Response getReason(@RequestBody String Reason) {

        try {
            // The body string goes to the service as-is, with no JSON parsing here.
            JSONArray jsonArray=employeeLMDMService.getReason(Reason);

            return Response.ok(ApiResponse.success(jsonArray.toList())).build();

        }catch (EmployeeException e) {

            String errorCode="internal Server Error";

            gov.QuavoZa.gov.respose.Error error= gov.QuavoZa.gov.respose.Error.create(errorCode,e.getMessage());

            return Response.status(Response.Status.BAD_REQUEST).entity(ApiResponse.error(error)).build();

        }
    }
    @Path("/getTileUrl")
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public Response getTileUrl(@RequestBody String TileUrl) {

        try {
            // As with getReason, the whole body is forwarded unparsed.
            JSONArray jsonArray=employeeLMDMService.getTileUrl(TileUrl);

            return Response.ok(ApiResponse.success(jsonArray.toList())).build();

        }catch (EmployeeException e) {
            String errorCode="internal Server Error";

            gov.QuavoZa.gov.respose.Error error= gov.QuavoZa.gov.respose.Error.create(errorCode,e.getMessage());

            return Response.status(Response.Status.BAD_REQUEST).entity(ApiResponse.error(error)).build();

        }
    }
    @Path("/getDdoGrid")
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public Response getDdoGrid(@HeaderParam("token") String token) {

        try {
            // The token comes from the "token" request header rather than the body; a request
            // without it passes null to the service.
            JSONObject jsonObject=employeeLMDMService.getDdoGrid(token);

            // This endpoint returns a single object, so toMap is used instead of toList, giving
            // the client a JSON object rather than an array.
            return Response.ok(ApiResponse.success(jsonObject.toMap())).build();

        }catch (EmployeeException e) {
            String errorCode="internal Server Error";

            gov.QuavoZa.gov.respose.Error error= gov.QuavoZa.gov.respose.Error.create(errorCode,e.getMessage());

            return Response.status(Response.Status.BAD_REQUEST).entity(ApiResponse.error(error)).build();

        }
    }

}
