<jsp:include page="/WEB-INF/inc/header.jsp"/>
<p><c:out value="${message}"/></p>
<form method="post" action="asgLocalizationBundleMakeParentsView">
<table border="1">
<tr><th></th><th>id</th><th>name</th><th>parent</th></tr>
<c:forEach var="bundle" items="${localizationBundles}">
<tr><td><input type="checkbox" name="pId" value="${bundle.id}"></td><td>${bundle.id}</td><td><c:out value="${bundle.name}"/></td><td><c:out value="${bundle.parentBundle}"/></td></tr>
</c:forEach>
</table>
<p>Parent of the marked bundles: <select name="parentBundle"><c:forEach var="bundle" items="${localizationBundles}">
<option value="${bundle.id}"><c:out value="${bundle.name} [${bundle.id}]"/></option></c:forEach></select> <button>Set parent</button></p>
</form>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
