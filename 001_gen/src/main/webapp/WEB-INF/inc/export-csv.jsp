<%-- CSV export, a page of its own (no header.jsp/footer.jsp):
     <%@ page contentType="text/csv; charset=UTF-8" %><jsp:include page="/WEB-INF/inc/export-csv.jsp"><jsp:param name="list" value="customguarddefsCSV"/>
     <jsp:param name="columns" value="id,name,clazz,description"/></jsp:include>
     list: the request attribute with the exported documents (<d>sCSV); columns: their properties. Writes a line with the column
     names, then a line per document, every value in double quotes (inner quotes doubled), separated by semicolons. --%>
<c:set var="columns" value="${fn:split(param.columns, ',')}"/><c:set var="newline" value="
"/>
<c:forEach var="col" items="${columns}" varStatus="s">${s.first ? '' : ';'}"${col}"</c:forEach>${newline}
<c:forEach var="item" items="${requestScope[param.list]}"><c:forEach var="col" items="${columns}" varStatus="s">${s.first ? '' : ';'}"${fn:replace(item[col], '"', '""')}"</c:forEach>${newline}</c:forEach>
