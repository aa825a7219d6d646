<jsp:include page="/WEB-INF/inc/header.jsp"/>
<p><a href="exportLocalizationBundlesToTxt">Export all to text</a> (import it again under LocalizationBundleImport)</p>
<table border="1">
<tr><th>id</th><th>name</th><th>parent</th></tr>
<c:forEach var="bundle" items="${localizationBundles}">
<tr><td>${bundle.id}</td><td><a href="asresourcedataLocalizationBundleEdit?pId=${bundle.id}"><c:out value="${bundle.name}"/></a></td><td><c:out value="${bundle.parentBundle}"/></td></tr>
</c:forEach>
</table>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
