<%@ page contentType="text/xml; charset=UTF-8" %><jsp:include page="/WEB-INF/inc/export-xml.jsp"><jsp:param name="xml" value="attributesXML"/></jsp:include>
