<%-- Version info (EditBoxDialog<Doc>.jsp, the prefixVersioninfo mapping): <jsp:include page="/WEB-INF/inc/versioninfo.jsp">
     <jsp:param name="prefix" value="ascustomdataCustomGuardDef"/></jsp:include>
     prefix: the document's mapping prefix, for the link back to prefixEdit?pId=<the pId parameter>.
     Reads documentName, documentType (a Class) and lastUpdate. --%>
<table border="1">
<tr><td>name</td><td><c:out value="${documentName}"/></td></tr>
<tr><td>type</td><td><c:out value="${documentType.simpleName}"/></td></tr>
<tr><td>last update</td><td><c:out value="${lastUpdate}"/></td></tr>
</table>
<p><a href="${param.prefix}Edit?pId=${fn:escapeXml(param.pId)}">Back to the document</a></p>
