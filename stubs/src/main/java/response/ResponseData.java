// Stand-in for the Storefront SDK's response data: what a graph response carries.
package response;

public interface ResponseData {
}
