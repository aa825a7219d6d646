<jsp:include page="/WEB-INF/inc/header.jsp"/>
<p><c:out value="${message}"/></p>
<form method="post" action="asgLocalizationBundleImportView">
<p>Text as exported: a line [bundle name], then its messages; a bundle of that name gets them, or is created.</p>
<textarea name="content" rows="20" cols="100"></textarea>
<p><button>Import</button></p>
</form>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
