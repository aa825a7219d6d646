<%-- XML export, a page of its own (no header.jsp/footer.jsp):
     <%@ page contentType="text/xml; charset=UTF-8" %><jsp:include page="/WEB-INF/inc/export-xml.jsp"><jsp:param name="xml" value="customguarddefsXML"/></jsp:include>
     xml: the request attribute with the XMLNode of the exported documents (<d>sXML); written as an XML document as it is. --%>
${requestScope[param.xml].toXMLString()}
