<jsp:include page="/WEB-INF/inc/header.jsp"/>
<p>Search for <c:out value="${param.criteria}"/></p>
<p><c:out value="${srMessage}"/></p>
<c:if test="${not empty result}"><table border="1">
<tr><th>document</th><th>property</th><th>match</th></tr>
<c:forEach var="entry" items="${result}">
<tr><td><a href="${fn:escapeXml(entry.editLink)}"><c:out value="${entry.documentId}"/></a></td><td><c:out value="${entry.propertyName}"/></td><td>${entry.info}</td></tr>
</c:forEach>
</table></c:if>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
