<%-- Links to a document (LinksTo<Doc>.jsp, the prefixLinksToMe mapping): <jsp:include page="/WEB-INF/inc/linksto.jsp">
     <jsp:param name="prefix" value="ascustomdataCustomGuardDef"/></jsp:include>
     prefix: the document's mapping prefix, for the link back to prefixEdit?pId=objectId. Reads objectId and linksToMe (LinkToMeBean:
     moduleName, documentName, documentId, fieldName, editLink), which the edit action sets only when there are links. --%>
<p><a href="${param.prefix}Edit?pId=${objectId}">Back to the document</a> <c:out value="${objectId}"/></p>
<c:choose>
<c:when test="${empty linksToMe}"><p>No document links to this one.</p></c:when>
<c:otherwise><table border="1">
<tr><th>module</th><th>document</th><th>id</th><th>field</th></tr>
<c:forEach var="link" items="${linksToMe}">
<tr><td><c:out value="${link.moduleName}"/></td><td><c:out value="${link.documentName}"/></td><td><a href="${link.editLink}"><c:out value="${link.documentId}"/></a></td><td><c:out value="${link.fieldName}"/></td></tr>
</c:forEach>
</table></c:otherwise>
</c:choose>
