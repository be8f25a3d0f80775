/*
 * MicroProfile REST client that POSTs to a fixed remote base URI. It sends the caller's token as a
 * "token" header and hands back the raw JAX-RS Response unread.
 */
package gov.QuavoZa.gov.common;

import javax.enterprise.context.Dependent;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.eclipse.microprofile.rest.client.inject.RegisterRestClient;

@RegisterRestClient(baseUri ="http://172.22.32.100:5001/getUserAssignInfo")
@Path("/")
@Dependent
public interface GetUserAssignInfo {

    @POST
    @Path("/")
    @Produces(MediaType.APPLICATION_JSON)
    Response userAssignInfo(@HeaderParam("token") String token);

}
